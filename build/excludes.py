#!/usr/bin/env python3
"""Recomputes the pom's list of sources still out of the build (between BEGIN/END EXCLUDES).

  python3 build/excludes.py          start from every file, leave out what cannot compile
  python3 build/excludes.py --keep   start from the pom's current list
  python3 build/excludes.py --why    print, per package, the files out and what holds them out

A file is left out when it names a project or library class that is not there, when the
compiler rejects it, or when it names a class of a file that is left out (transitively).
Then `mvn compile` runs; files it rejects go out with their dependents, until it passes.
"""
import collections, glob, os, re, subprocess, sys, zipfile
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC, STUBS, POM = 'src/main/java', 'stubs/main/java', 'pom.xml'
BEGIN, END = '<!-- BEGIN EXCLUDES -->', '<!-- END EXCLUDES -->'

def sources(root):
    return {os.path.relpath(p, root): p for p in glob.glob(root + '/**/*.java', recursive=True)
            + glob.glob(root + '/**/*.kt', recursive=True)}

files = sources(SRC)
stubs = sources(STUBS)
text = {}
decl = {}        # fqn -> rel path (top-level and nested declarations)
pkg_of = {}
for rel, p in list(files.items()) + [('@stub/' + r, q) for r, q in stubs.items()]:
    s = open(p, encoding='utf-8', errors='replace').read()
    text[rel] = s
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = m.group(1) if m else ''
    pkg_of[rel] = pkg
    for n in re.findall(r'\b(?:class|interface|enum|object|typealias)\s+([\w$]+)', s):
        decl.setdefault(pkg + '.' + n, rel)
    base = os.path.basename(rel).split('.')[0]
    decl.setdefault(pkg + '.' + base, rel)

def lib_classes():
    cp = 'target/cp.txt'
    subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    names = set()
    entries = open(cp).read().strip().split(os.pathsep) if os.path.exists(cp) else []
    for e in entries + ['target/classes']:
        if os.path.isdir(e):
            for p in glob.glob(e + '/**/*.class', recursive=True):
                names.add(os.path.relpath(p, e)[:-6].replace('/', '.').replace('$', '.'))
        elif e.endswith('.jar') and os.path.exists(e):
            with zipfile.ZipFile(e) as z:
                for n in z.namelist():
                    if n.endswith('.class'):
                        names.add(n[:-6].replace('/', '.').replace('$', '.'))
    for p in glob.glob('target/generated-sources/**/*.java', recursive=True):
        s = open(p).read()
        pk = re.search(r'^package\s+([\w.]+)', s, re.M).group(1)
        names.add(pk + '.' + os.path.basename(p)[:-5])
        for n in re.findall(r'\bclass\s+(\w+)', s):
            names.add(pk + '.R.' + n)
    return names

LIBS = lib_classes()
by_pkg = collections.defaultdict(dict)
for fqn, rel in decl.items():
    pk, _, n = fqn.rpartition('.')
    by_pkg[pk].setdefault(n, rel)

def deps(rel):
    """project files this one needs, and whether it imports something that does not exist"""
    s, pkg = text[rel], pkg_of[rel]
    need, missing = set(), []
    for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', s, re.M):
        imp = imp.rstrip('.*')
        if imp in decl: need.add(decl[imp]); continue
        if imp in LIBS or imp.startswith(('java.', 'javax.', 'kotlin.', 'kotlinx.', 'android.', 'org.json', 'org.w3c', 'org.xml', 'dalvik.')):
            if not imp.startswith(('android.', 'java.', 'kotlin')) or imp in LIBS or True: continue
        # static or nested import: strip trailing names until something matches
        parts = imp.split('.')
        found = False
        for k in range(len(parts) - 1, 1, -1):
            q = '.'.join(parts[:k])
            if q in decl: need.add(decl[q]); found = True; break
            if q in LIBS: found = True; break
        if not found: missing.append(imp)
    code = re.sub(r'/\*.*?\*/|(?<![:"])//[^\n]*', '', s, flags=re.S)  # class names in comments are no dependency
    words = set(re.findall(r'\b[A-Z]\w*', code)) | set(re.findall(r'\b[A-Z][\w$]*', code))
    # names inside string literals and comments are no dependency
    code = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', s)
    code = re.sub(r'/\*.*?\*/|//[^\n]*', ' ', code, flags=re.S)
    words = set(re.findall(r'\b[A-Z]\w*', code))
    imported = {i.rsplit('.', 1)[-1] for i in re.findall(r'^\s*import\s+([\w.]+)\s*;', s, re.M)}
    for n, r in by_pkg.get(pkg, {}).items():
        # a single-type import shadows the same-package class of that name
        if n in words and r != rel and n not in imported: need.add(r)
    for fq in re.findall(r'\b((?:com|me|skin|cn)\.[\w.]+\.[A-Z]\w*)', code):
        if fq in decl: need.add(decl[fq])
    return need, missing

graph, bad = {}, {}
for rel in text:
    need, missing = deps(rel)
    graph[rel] = need
    if missing: bad[rel] = missing

def closure(out):
    rdeps = collections.defaultdict(set)
    for a, ns in graph.items():
        for b in ns: rdeps[b].add(a)
    todo, seen = list(out), set(out)
    while todo:
        for a in rdeps[todo.pop()]:
            if a not in seen: seen.add(a); todo.append(a)
    return seen

def read_pom():
    return open(POM, encoding='utf-8').read()

def current():
    p = read_pom()
    body = p[p.index(BEGIN):p.index(END)]
    pats = re.findall(r'<exclude>(.*?)</exclude>', body)
    return {f for f in files if f.replace('$', '?') in pats}

def write(out):
    p = read_pom()
    a, b = p.index(BEGIN) + len(BEGIN), p.index(END)
    ind = '\n' + ' ' * 20
    lines = ''.join(ind + '<exclude>' + r.replace('$', '?') + '</exclude>' for r in sorted(x for x in out if not x.startswith('@stub/')))
    open(POM, 'w', encoding='utf-8').write(p[:a] + lines + ind + p[b:])

ERR = re.compile(r'(?:\[ERROR\]|^e:)\s+(?:file://)?(/\S+?\.(?:java|kt))[:\[]')

def compile_once():
    r = subprocess.run(['mvn', '-B', '-q', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/excludes-last.log', 'w').write(log)
    staged = os.path.join(ROOT, 'target/staged-src') + '/'
    failing = set()
    for m in ERR.finditer(log):
        p = m.group(1)
        if p.startswith(staged):
            rel = p[len(staged):]
            failing.add(rel if rel in files else '@stub/' + rel)
    return r.returncode, failing, log

if '--why' in sys.argv:
    # why each file is out: a class it names that is missing, or the left-out files it needs
    cur = current()
    built = {os.path.basename(r).split('.')[0] for r in files if r not in cur and not r.startswith('com/garriro/tbleader/')}
    per_pkg = collections.defaultdict(lambda: [0, collections.Counter()])
    for rel in sorted(cur):
        pk = os.path.dirname(rel).replace('/', '.')
        entry = per_pkg[pk]
        entry[0] += 1
        if rel.startswith('com/garriro/tbleader/') and os.path.basename(rel).split('.')[0] in built:
            entry[1]['older copy, module copy built'] += 1
        elif rel in bad:
            for m in bad[rel]: entry[1]['missing ' + m] += 1
        else:
            needs = sorted(d for d in graph[rel] if d in cur and d in bad)
            if needs:
                for d in needs[:2]: entry[1]['needs ' + os.path.basename(d).split('.')[0]] += 1
            else:
                entry[1]['compile errors or left-out dependencies'] += 1
    for pk, (n, c) in sorted(per_pkg.items()):
        print(f'| {pk} | {n} | ' + '; '.join(f'{k} ({v})' for k, v in c.most_common(3)) + ' |')
    sys.exit(0)

out = current() if '--keep' in sys.argv else set()
out |= set(bad)
out = closure(out)
for i in range(40):
    write(out)
    print(f'pass {i}: {len(out)} of {len(files)} files out', flush=True)
    rc, failing, log = compile_once()
    if rc == 0:
        print('compiles'); break
    stub_fail = {f for f in failing if f.startswith('@stub/')}
    if stub_fail or not failing:
        print('\n'.join(l for l in log.splitlines() if 'ERROR' in l or l.startswith('e:'))[:5000])
        sys.exit('stand-ins or build fail: fix these' if stub_fail else 'build fails outside the sources')
    out = closure(out | failing)
